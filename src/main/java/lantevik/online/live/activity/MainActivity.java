/*
 * Builds the main screen: the layout's toolbar becomes the action bar, FragmentHome is placed in
 * R.id.fragment on first creation, and the menu_main items start other activities. Items a
 * fragment adds to the menu reach the fragment through the super call.
 */
package lantevik.online.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lantevik.online.live.R;
import lantevik.online.live.fragment.FragmentHome;

/**
 * Hosts the screens in R.id.fragment under a toolbar whose options menu the fragments fill;
 * FragmentHome comes first and opens the others. Its own menu opens the notifications, the plans
 * and sign-in.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Only on first creation: after a rotation the fragment manager restores FragmentHome
        // itself, and adding it again would put a second one on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new FragmentHome()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The three menu ids map to their screens; any other id leaves screen null.
        Class<?> screen = id == R.id.menu_notifications ? NotificationActivity.class
                : id == R.id.menu_plans ? SubscriptionActivity.class
                : id == R.id.menu_sign_in ? SignInActivity.class : null;
        if (screen == null) {
            // Other items, such as ones a fragment adds, go to super, which passes them to the
            // fragments.
            return super.onOptionsItemSelected(item);
        }
        // The new screen opens on top, with MainActivity left underneath for Back.
        startActivity(new Intent(this, screen));
        return true;
    }
}
