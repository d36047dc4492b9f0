/*
 * Asks the free-text A5 question. Six opens this screen only when A4_3 was answered with its
 * second option. On continue it copies every answer received so far, adds the trimmed A5 text and
 * starts Eigth, which keeps A5 only under the same A4_3 condition.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Seven extends AppCompatActivity {
    public EditText a5;
    public Button btncontinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven);

        a5 = findViewById(R.id.a5);
        btncontinue = findViewById(R.id.btncontinue);

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle GetBundle = getIntent().getExtras();
                final Bundle PutBundle = new Bundle();

                // Gender through A4_4 are passed on unchanged, because each screen builds a fresh
                // bundle rather than forwarding the incoming intent.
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
                // A5 is added last, and Eigth reads it back from this bundle when it builds the
                // one for Nine.
                PutBundle.putString("A5", a5.getText().toString().trim());

                Intent i = new Intent(getApplicationContext(), Eigth.class);
                i.putExtras(PutBundle);
                startActivity(i);
            }
        });
    }

    /**
     * Back presses are ignored, as on the other survey screens.
     */
    @Override
    public void onBackPressed() {
    }
}
