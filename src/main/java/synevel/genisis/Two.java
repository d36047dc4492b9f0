/*
 * Shows a gender choice and, once a radio button is checked, sends that button's position as a
 * string under "Gender" to a newly started Three screen.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

public class Two extends AppCompatActivity {
    String sgender;
    public RadioGroup gender;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        gender = findViewById(R.id.gender);
        // Stays empty until a button is checked; each later check overwrites it and starts another
        // Three.
        sgender="";
        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 1-based position of the checked button within the group
                Integer i = gender.indexOfChild(findViewById(gender.getCheckedRadioButtonId())) + 1;
                // Checking the second button gives index 1 plus 1, so "2" is sent.
                sgender = i.toString();
                Bundle PutBundle = new Bundle();
                PutBundle.putString("Gender", sgender);
                Intent i1 = new Intent(getApplicationContext(), Three.class);
                i1.putExtras(PutBundle);
                startActivity(i1);
            }


        });

    }

    // Back navigation is disabled on this screen
    public void onBackPressed() {
        // Returning without calling super is what keeps the activity open.
        return;
    }
}
