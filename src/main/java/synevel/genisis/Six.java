/*
 * Collects the four A4 answers and, on continue, forwards them with all earlier answers, choosing
 * the next screen from A4_3. Listeners set in GettingRadioIndex keep sa4_1 to sa4_4 equal to the
 * 1-based position of each group's checked button, and the click handler only reads them. When
 * A4_3 is "2", the survey goes to Seven for the extra A5 question; otherwise it goes straight to
 * Eigth.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

public class Six extends AppCompatActivity {
    public RadioGroup a4_1, a4_2, a4_3, a4_4;
    public Button btncontinue;
    String sa4_1, sa4_2, sa4_3, sa4_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six);

        // These are set before any listener can fire, so an unanswered question is sent as "" and
        // sa4_3.equals never sees null.
        sa4_1 = "";
        sa4_2 = "";
        sa4_3 = "";
        sa4_4 = "";

        a4_1 = findViewById(R.id.a4_1);
        a4_2 = findViewById(R.id.a4_2);
        a4_3 = findViewById(R.id.a4_3);
        a4_4 = findViewById(R.id.a4_4);
        btncontinue = findViewById(R.id.btncontinue);

        GettingRadioIndex();

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle GetBundle = getIntent().getExtras();
                final Bundle PutBundle = new Bundle();

                PutBundle.putString("Gender", GetBundle.getString("Gender"));
                PutBundle.putString("A1", GetBundle.getString("A1"));
                PutBundle.putString("A2", GetBundle.getString("A2"));
                PutBundle.putString("A3_1", GetBundle.getString("A3_1"));
                PutBundle.putString("A3_2", GetBundle.getString("A3_2"));
                PutBundle.putString("A3_3", GetBundle.getString("A3_3"));
                PutBundle.putString("A3_4", GetBundle.getString("A3_4"));
                PutBundle.putString("A3_5", GetBundle.getString("A3_5"));
                PutBundle.putString("A4_1", sa4_1);
                PutBundle.putString("A4_2", sa4_2);
                PutBundle.putString("A4_3", sa4_3);
                PutBundle.putString("A4_4", sa4_4);

                // For example, picking the second option of a4_3 sets sa4_3 to "2" and opens
                // Seven. The first option ("1") or no answer ("") opens Eigth, and in that case no
                // A5 key is put.
                if (sa4_3.equals("2"))
                {
                    Intent i = new Intent(getApplicationContext(), Seven.class);
                    i.putExtras(PutBundle);
                    startActivity(i);
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), Eigth.class);
                    i.putExtras(PutBundle);
                    startActivity(i);
                }

            }
        });
    }

    /**
     * Every listener recomputes its value from the group's checked button, so the click handler
     * sends the last choice made in each group.
     */
    protected void GettingRadioIndex() {
        a4_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a4_1.indexOfChild(findViewById(a4_1.getCheckedRadioButtonId())) + 1;
                sa4_1 = gi.toString();
            }
        });

        a4_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a4_2.indexOfChild(findViewById(a4_2.getCheckedRadioButtonId())) + 1;
                sa4_2 = gi.toString();
            }
        });

        a4_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This value alone decides whether Seven is shown, and Eigth repeats the same "2"
                // test when choosing whether to keep A5.
                Integer gi = a4_3.indexOfChild(findViewById(a4_3.getCheckedRadioButtonId())) + 1;
                sa4_3 = gi.toString();
            }
        });

        a4_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a4_4.indexOfChild(findViewById(a4_4.getCheckedRadioButtonId())) + 1;
                sa4_4 = gi.toString();
            }
        });
    }

    /**
     * The empty body stops the back key from reopening earlier questions.
     */
    @Override
    public void onBackPressed() {
    }
}
