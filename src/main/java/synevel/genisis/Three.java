/*
 * Shows question A1 and, the moment an option is picked, sends Gender and A1 on to the next
 * screen. Options 1 to 7 lead to Four, which asks the typed A2 question; option 8 or higher skips
 * to Five.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

public class Three extends AppCompatActivity {
    public RadioGroup a1;
    String sa1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        a1 = findViewById(R.id.a1);

        sa1 = "";

        a1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The 1-based position is kept as an Integer for the routing test and as text for
                // the bundle; for example, the eighth button gives 8 and "8".
                Integer gi = a1.indexOfChild(findViewById(a1.getCheckedRadioButtonId())) + 1;
                sa1 = gi.toString();

                Bundle GetBundle = getIntent().getExtras();
                final Bundle PutBundle = new Bundle();

                PutBundle.putString("Gender", GetBundle.getString("Gender"));
                PutBundle.putString("A1", sa1);

                if (gi < 8) {
                    Intent i = new Intent(getApplicationContext(), Four.class);
                    i.putExtras(PutBundle);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getApplicationContext(), Five.class);
                    i.putExtras(PutBundle);
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Back is disabled here, as on every survey screen.
     */
    @Override
    public void onBackPressed() {
    }
}
