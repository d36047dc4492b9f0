/*
 * Picking an A7 option saves the whole response as one SURVEYT row through
 * DatabaseHelper.InsertData, then opens Thankyou on success or shows a short toast on failure.
 * Answers arrive as intent extras from Eigth, and the store name is read from the "Registration"
 * shared preferences.
 */
package synevel.genisis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;
import android.widget.Toast;

public class Nine extends AppCompatActivity
{
    public RadioGroup a7;
    String sa7;
    DatabaseHelper databaseHelper;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine);

        databaseHelper = new DatabaseHelper(this);

        a7 = findViewById(R.id.a7);

        sa7 = "";

        a7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Integer gi = a7.indexOfChild(findViewById(a7.getCheckedRadioButtonId())) + 1;
                sa7 = gi.toString();

                preferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
                // A missing StoreName entry yields null, which is stored as a NULL column.
                String StoreName = preferences.getString("StoreName", null);

                Bundle GetBundle = getIntent().getExtras();

                // City is always saved as an empty string. The argument order must follow
                // InsertData's parameter list exactly, because every value is a plain String and a
                // swap would not be caught.
                boolean isInserted = databaseHelper.InsertData(StoreName,"", GetBundle.getString("Gender"), GetBundle.getString("A1"),
                        GetBundle.getString("A2"), GetBundle.getString("A3_1"), GetBundle.getString("A3_2"), GetBundle.getString("A3_3"),
                        GetBundle.getString("A3_4"), GetBundle.getString("A3_5"), GetBundle.getString("A4_1"), GetBundle.getString("A4_2"),
                        GetBundle.getString("A4_3"), GetBundle.getString("A4_4"), GetBundle.getString("A5"), GetBundle.getString("A6"),
                        sa7);
                // Each check change calls InsertData again, so picking a second option before the
                // screen changes adds another row.
                if(isInserted)
                {
                    Intent i = new Intent(getApplicationContext(), Thankyou.class);
                    startActivity(i);
                }
                else
                {
                    Toast.makeText(Nine.this,"Sorry, something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
    }
}
