/*
 * Sign-in screen: checks the typed user name and password through DatabaseHelper. On success it
 * reads that account's store name, keeps it in the "Registration" preferences and opens Two; it
 * writes nothing and opens nothing on failure. The register button opens Registration with no
 * checks.
 */
package synevel.genisis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class One extends AppCompatActivity {
    public EditText username, password;
    public Button btnsignin, btnregister;
    /**
     * Built in onCreate before the listeners are set, so every click has a helper to use.
     */
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);

        databaseHelper = new DatabaseHelper(this);

        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        btnsignin = findViewById(R.id.btnsignin);
        btnregister = findViewById(R.id.btnregister);

        btnsignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is trimmed but the password is not, matching what Registration stores,
                // so " ann " signs in as "ann" while a password with a trailing space must be
                // typed with it.
                String UserName = username.getText().toString().trim();
                String PassWord = password.getText().toString();

                // Blank fields are refused before any database lookup, so an empty name or
                // password never reaches validatingUser.
                if (UserName.isEmpty() || PassWord.isEmpty()) {
                    Toast.makeText(One.this, "Enter user name and password", Toast.LENGTH_SHORT).show();
                } else if (!databaseHelper.validatingUser(UserName, PassWord)) {
                    Toast.makeText(One.this, "Wrong user name or password", Toast.LENGTH_SHORT).show();
                } else {
                    // This runs only after validatingUser accepted the pair, and it takes the
                    // first row returned for the name; Registration refuses duplicate names, so
                    // there should be one.
                    Cursor c = databaseHelper.getLogInData(UserName);
                    c.moveToFirst();
                    String StoreName = c.getString(c.getColumnIndexOrThrow("StoreName"));
                    c.close();

                    // Nine reads it when it saves each survey row.
                    SharedPreferences preferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
                    // This replaces any store name kept from an earlier sign-in, so later survey
                    // rows carry the store of the clerk who signed in last.
                    preferences.edit().putString("StoreName", StoreName).apply();

                    // One is not finished, so Back from Two returns to this screen.
                    Intent i = new Intent(getApplicationContext(), Two.class);
                    startActivity(i);
                }
            }
        });

        btnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Registration calls finish() after a successful insert, which brings the user
                // back to this screen.
                Intent i = new Intent(getApplicationContext(), Registration.class);
                startActivity(i);
            }
        });
    }
}
