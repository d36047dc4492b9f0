/*
 * Account form: requires a user name and password, refuses a name that RegisterData reports as
 * already present, then stores all seven fields with InsertLogIn. A successful insert closes the
 * screen. A failed insert leaves the screen open with its fields filled in.
 */
package synevel.genisis;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Registration extends AppCompatActivity {
    /**
     * Only username and password are checked; the other fields may be blank, as a middle name left
     * empty still registers.
     */
    public EditText firstname, middlename, lastname, username, password, storename, company;
    public Button btnregister;
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        databaseHelper = new DatabaseHelper(this);

        firstname = findViewById(R.id.firstname);
        middlename = findViewById(R.id.middlename);
        lastname = findViewById(R.id.lastname);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        storename = findViewById(R.id.storename);
        company = findViewById(R.id.company);
        btnregister = findViewById(R.id.btnregister);

        btnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is trimmed the same way One trims it, so the stored name matches the
                // later lookup; the password is kept exactly as typed.
                String UserName = username.getText().toString().trim();
                String PassWord = password.getText().toString();

                if (UserName.isEmpty() || PassWord.isEmpty()) {
                    Toast.makeText(Registration.this, "Enter user name and password", Toast.LENGTH_SHORT).show();
                } else if (databaseHelper.RegisterData(UserName)) {
                    Toast.makeText(Registration.this, "User name already taken", Toast.LENGTH_SHORT).show();
                } else if (databaseHelper.InsertLogIn(firstname.getText().toString().trim(), middlename.getText().toString().trim(),
                        lastname.getText().toString().trim(), UserName, PassWord, storename.getText().toString().trim(),
                        company.getText().toString().trim())) {
                    Toast.makeText(Registration.this, "Registered", Toast.LENGTH_SHORT).show();
                    // Back to the sign-in screen that opened this one.
                    finish();
                } else {
                    // InsertLogIn returned false; the screen stays open with its entries so the
                    // user can retry.
                    Toast.makeText(Registration.this, "Sorry, something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
