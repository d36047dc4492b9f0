/*
 * Shows the A6 question, and as soon as an option is picked it copies the answers gathered so far
 * from the incoming intent into a new bundle, adds A6 as the 1-based position of the picked
 * button, and starts Nine. There is no continue button; the check change itself moves the survey
 * forward.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

public class Eigth extends AppCompatActivity {
    public RadioGroup a6;
    String sa6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eigth);

        a6 = findViewById(R.id.a6);

        sa6 = "";

        a6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The picked button's index among the group's children, plus one, becomes the
                // answer, so the third option yields "3".
                Integer gi = a6.indexOfChild(findViewById(a6.getCheckedRadioButtonId())) + 1;
                sa6 = gi.toString();

                Bundle GetBundle = getIntent().getExtras();
                final Bundle PutBundle = new Bundle();

                // Keys are copied one by one, so any key not listed here is dropped before Nine
                // saves the row.
                PutBundle.putString("Gender", GetBundle.getString("Gender"));
                PutBundle.putString("A1", GetBundle.getString("A1"));
                PutBundle.putString("A2", GetBundle.getString("A2"));
                PutBundle.putString("A3_1", GetBundle.getString("A3_1"));
                PutBundle.putString("A3_2", GetBundle.getString("A3_2"));
                PutBundle.putString("A3_3", GetBundle.getString("A3_3"));
                PutBundle.putString("A3_4", GetBundle.getString("A3_4"));
                PutBundle.putString("A3_5", GetBundle.getString("A3_5"));
                PutBundle.putString("A4_1", GetBundle.getString("A4_1"));
                PutBundle.putString("A4_2", GetBundle.getString("A4_2"));
                PutBundle.putString("A4_3", GetBundle.getString("A4_3"));
                PutBundle.putString("A4_4", GetBundle.getString("A4_4"));

                // A4_3 may be empty when that question was skipped
                if ("2".equals(GetBundle.getString("A4_3")))
                {PutBundle.putString("A5", GetBundle.getString("A5"));}
                else {PutBundle.putString("A5", "");}
                PutBundle.putString("A6", sa6);

                Intent i = new Intent(getApplicationContext(), Nine.class);
                i.putExtras(PutBundle);
                startActivity(i);
            }
        });
    }

    /**
     * The empty override means the back key does nothing, so an earlier survey screen cannot be
     * revisited.
     */
    @Override
    public void onBackPressed() {
    }
}
