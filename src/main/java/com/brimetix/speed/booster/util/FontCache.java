/*
 * Loads typefaces from the app's "fonts/" assets once per file name and serves later requests from
 * a shared map guarded by a lock.
 */
package com.brimetix.speed.booster.util;

import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import com.brimetix.speed.booster.App;

import java.util.Map;

public class FontCache {

	private static final Map<String, Typeface> typefaceCache = new ArrayMap<String, Typeface>();

	public static Typeface getTypeface (String fontname) {

		Typeface typeface;

		try {
			synchronized (typefaceCache) {

				if (!typefaceCache.containsKey(fontname)) {
					typeface = Typeface.createFromAsset(App.getInstance().getAssets(),
							"fonts/" + fontname);

					typefaceCache.put(fontname, typeface);
				}

				return typefaceCache.get(fontname);
			}
		} catch (Exception e) {
			return null;
		}

	}

	public static Typeface getRegularTypeface() {
		return getTypeface("RobotoCondensed-Regular.ttf");
	}

	public static Typeface getBoldTypeface() {
		return getTypeface("RobotoCondensed-Bold.ttf");
	}

}
