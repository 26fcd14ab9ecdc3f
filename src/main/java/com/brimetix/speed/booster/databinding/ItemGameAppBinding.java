/*
 * Holds the views of a game-app row, an icon and a name text view, with no bound variable, so
 * callers set both directly. Overloads without a component use DataBindingUtil's default one. The
 * fuller forms inflate or bind R.layout.item_game_app and cast the result, and the two-argument
 * inflate uses no parent and does not attach.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public abstract class ItemGameAppBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final ImageView icon;

  @androidx.annotation.NonNull public final TextView name;

  /**
   * Both views are final, so the subclass must find them before this runs; localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ItemGameAppBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView icon, TextView name) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @androidx.annotation.NonNull
  public static ItemGameAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemGameAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil maps the layout id to its binding class, which is why this cast is safe for
    // item_game_app.
    return (ItemGameAppBinding)DataBindingUtil.inflate(inflater, R.layout.item_game_app, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemGameAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemGameAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so attaching the row is left to the caller.
    return (ItemGameAppBinding)DataBindingUtil.inflate(inflater, R.layout.item_game_app, null, false, bindingComponent);
  }

  public static ItemGameAppBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameAppBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_game_app; any other layout makes the cast throw.
    return (ItemGameAppBinding)bind(bindingComponent, view, R.layout.item_game_app);
  }
}
