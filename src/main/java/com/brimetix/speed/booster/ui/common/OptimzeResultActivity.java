package com.brimetix.speed.booster.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;

/**
 * The "Optimized!" screen every tool ends on: it shows {@link OptimizeFinishFragment} with the
 * tool's label (toolbar), the headline and the description.
 */
public class OptimzeResultActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_SUBTITLE = "extra_subtitle";
    private static final String EXTRA_DESCRIPTION = "extra_description";

    /**
     * @param title       the tool's label, shown in the result page's toolbar
     * @param subtitle    the headline
     * @param description the line under the headline
     */
    public static void start(Context context, String title, String subtitle, String description) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        // Services (the accessibility service) start it outside any task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize_result);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OptimizeFinishFragment.newInstance(
                            intent.getStringExtra(EXTRA_TITLE),
                            intent.getStringExtra(EXTRA_SUBTITLE),
                            intent.getStringExtra(EXTRA_DESCRIPTION)))
                    .commit();
        }
    }

    /**
     * The result page's toolbar shows an up arrow; it leaves like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
