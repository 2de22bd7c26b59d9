package lantevik.online.live.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lantevik.online.live.R;
import lantevik.online.live.fragment.FragmentHome;

/**
 * Hosts the screens in R.id.fragment under a toolbar whose options menu the fragments fill;
 * FragmentHome comes first and opens the others.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new FragmentHome()).commit();
        }
    }
}
