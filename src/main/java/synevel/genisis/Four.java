/*
 * Collects the free-text A2 answer and, on continue, forwards it trimmed, together with Gender and
 * A1, to Five. Three opens this screen only when A1 is below 8.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Four extends AppCompatActivity {
    public EditText a2;
    public Button btncontinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);

        a2 = findViewById(R.id.a2);
        btncontinue = findViewById(R.id.btncontinue);

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle GetBundle = getIntent().getExtras();
                final Bundle PutBundle = new Bundle();

                PutBundle.putString("Gender", GetBundle.getString("Gender"));
                PutBundle.putString("A1", GetBundle.getString("A1"));
                // The text is trimmed, and an empty field is sent as "", not null.
                PutBundle.putString("A2", a2.getText().toString().trim());

                Intent i = new Intent(getApplicationContext(), Five.class);
                i.putExtras(PutBundle);
                startActivity(i);
            }
        });
    }

    /**
     * An empty body keeps the back key from returning to Three.
     */
    @Override
    public void onBackPressed() {
    }
}
