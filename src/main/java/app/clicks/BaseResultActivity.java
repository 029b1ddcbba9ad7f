/*
 * Shared base for the result screens. On creation it takes the support action bar, turns on the up
 * arrow and registers BackPressHandler kind 1 for back presses; tapping the up arrow finishes the
 * screen with the closing slide animation.
 */
package app.clicks;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.kl.bestklguessing.R;

import navigation.BackPressHandler;

public abstract class BaseResultActivity extends AppCompatActivity {

    public ActionBar actionBar;

    /**
     * Does nothing when the theme gives no action bar, and actionBar is only set in onCreate, so
     * call this after that.
     */
    public final void setActionBarTitle(String title) {
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Registering with this activity as lifecycle owner ties the callback to its lifecycle, so
        // it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.nav_close_enter, R.anim.nav_close_exit);
            return true;
        }
        // Other menu items fall through to the superclass, so subclasses' own items still work.
        return super.onOptionsItemSelected(item);
    }
}
