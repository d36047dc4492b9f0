/*
 * End screen of a survey: its one button starts a fresh respondent at Two, and Back is disabled.
 */
package synevel.genisis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Thankyou extends AppCompatActivity {
    public Button btnnew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        btnnew = findViewById(R.id.btnnew);

        btnnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next respondent starts at Two; the finished survey's screens are cleared above it.
                Intent i = new Intent(getApplicationContext(), Two.class);
                // Without this flag, a new Two would be stacked above the finished survey's
                // screens.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
    }

    /**
     * The empty body swallows Back, so the only way on is btnnew.
     */
    @Override
    public void onBackPressed() {
    }
}
