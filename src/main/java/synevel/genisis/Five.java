/*
 * Collects the five A3 answers from radio groups and, when the continue button is pressed,
 * forwards them with Gender, A1 and A2 to Six. GettingRadioIndex attaches a listener to each group
 * that stores the picked option's 1-based position in the matching sa3 field. The click handler
 * reads those fields, so an unanswered group is sent as an empty string. The incoming extras come
 * from Three or Four.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

public class Five extends AppCompatActivity {
    public RadioGroup a3_1,a3_2,a3_3,a3_4,a3_5;
    public Button btncontinue;
    public String sa3_1, sa3_2, sa3_3, sa3_4, sa3_5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five);

        a3_1 = findViewById(R.id.a3_1);
        a3_2 = findViewById(R.id.a3_2);
        a3_3 = findViewById(R.id.a3_3);
        a3_4 = findViewById(R.id.a3_4);
        a3_5 = findViewById(R.id.a3_5);
        btncontinue = findViewById(R.id.btncontinue);

        GettingRadioIndex();

        // Empty strings mark questions not yet answered, and they are sent as-is if the user
        // continues without picking.
        sa3_1 = "";
        sa3_2 = "";
        sa3_3 = "";
        sa3_4 = "";
        sa3_5 = "";

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle GetBundle = getIntent().getExtras();
                final Bundle PutBundle = new Bundle();

                PutBundle.putString("Gender", GetBundle.getString("Gender"));
                PutBundle.putString("A1", GetBundle.getString("A1"));

                // A1 must be a numeric string, which Three always supplies. Values below 8 mean
                // Three routed through Four, so A2 holds typed text. For 8 or more, Four was
                // skipped and A2 is blanked; for example, A1 "9" sends A2 as "".
                if (Integer.valueOf(GetBundle.getString("A1")) < 8) {
                    PutBundle.putString("A2", GetBundle.getString("A2"));
                } else {
                    PutBundle.putString("A2", "");
                }

                PutBundle.putString("A3_1", sa3_1);
                PutBundle.putString("A3_2", sa3_2);
                PutBundle.putString("A3_3", sa3_3);
                PutBundle.putString("A3_4", sa3_4);
                PutBundle.putString("A3_5", sa3_5);

                Intent i = new Intent(getApplicationContext(), Six.class);
                i.putExtras(PutBundle);
                startActivity(i);

            }
        });
    }

    /**
     * Each group's listener recomputes its answer from the currently checked button, so changing a
     * choice overwrites the earlier value.
     */
    protected void GettingRadioIndex()
    {
        a3_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // findViewById searches the whole activity layout, so the button IDs must be
                // unique across the five groups for indexOfChild to find the button in this group.
                Integer gi = a3_1.indexOfChild(findViewById(a3_1.getCheckedRadioButtonId())) + 1;
                sa3_1 = gi.toString();
            }
        });

        a3_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a3_2.indexOfChild(findViewById(a3_2.getCheckedRadioButtonId())) + 1;
                sa3_2 = gi.toString();
            }
        });

        a3_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a3_3.indexOfChild(findViewById(a3_3.getCheckedRadioButtonId())) + 1;
                sa3_3 = gi.toString();
            }
        });

        a3_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a3_4.indexOfChild(findViewById(a3_4.getCheckedRadioButtonId())) + 1;
                sa3_4 = gi.toString();
            }
        });

        a3_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a3_5.indexOfChild(findViewById(a3_5.getCheckedRadioButtonId())) + 1;
                sa3_5 = gi.toString();
            }
        });
    }

    /**
     * The back key is disabled, so answers already passed along cannot be changed.
     */
    @Override
    public void onBackPressed() {
    }
}
