/*
 * Robolectric tests that drive the app by clicks, as a user would. Start opens the launcher and
 * each activity a screen starts, and survey records the screens passed. The tests then check the
 * routing and the toasts, and read the saved SURVEYT row back through DatabaseHelper. The later
 * steps read state written by the earlier ones: sign-in stores the store name that the survey row
 * carries.
 */
package synevel.genisis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new AppTest for each test, so db and path start fresh; savedRow's one-row
     * check relies on each test starting with an empty survey table.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    private final List<String> path = new ArrayList<>();

    @Test
    public void launcherOpensSignIn() throws Exception {
        assertTrue(Start.launch() instanceof One);
    }

    @Test
    public void registeredClerkSignsInAndSurveyRowCarriesStore() throws Exception {
        One one = (One) Start.launch();
        assertTrue(register(one, "ann", "Corner Shop"));
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());

        one.username.setText("ann");
        one.password.setText("secret");
        one.btnsignin.performClick();
        Thankyou thankyou = survey(next(one), 1, 1);

        assertEquals(Arrays.asList("Two", "Three", "Four", "Five", "Six", "Eigth", "Nine"), path);
        // Row traced from the answers: gender 3, a1 1, a2 typed text, a3 answers 1,2,1,2,1, a4
        // answers 2,1,1,2. a5 at index 14 stays empty because Seven was skipped. Then a6 2 and a7
        // 1.
        assertArrayEquals(new String[] {"Corner Shop", "", "3", "1", "it's four", "1", "2", "1", "2", "1",
                "2", "1", "1", "2", "", "2", "1"}, savedRow());

        thankyou.btnnew.performClick();
        assertTrue(next(thankyou) instanceof Two);
    }

    @Test
    public void highA1SkipsFourAndSavesNoA2() throws Exception {
        // Starts at Two without signing in; an a1 of 8 makes the app skip Four, so row[4] stays
        // empty.
        survey(Robolectric.buildActivity(Two.class).setup().get(), 8, 1);
        assertEquals(Arrays.asList("Two", "Three", "Five", "Six", "Eigth", "Nine"), path);
        String[] row = savedRow();
        assertEquals("8", row[3]);
        assertEquals("", row[4]);
    }

    @Test
    public void a4_3OfTwoGoesThroughSevenAndSavesA5() throws Exception {
        // An a4_3 of 2 sends the app through Seven, so a5 is filled.
        survey(Robolectric.buildActivity(Two.class).setup().get(), 1, 2);
        assertEquals(Arrays.asList("Two", "Three", "Four", "Five", "Six", "Seven", "Eigth", "Nine"), path);
        assertEquals("it's seven", savedRow()[14]);
    }

    @Test
    public void takenUserNameIsRefused() throws Exception {
        One one = (One) Start.launch();
        assertTrue(register(one, "ann", "Corner Shop"));
        // The second attempt returns false because Registration stays open when the name is taken.
        assertFalse(register(one, "ann", "Other Shop"));
        assertEquals("User name already taken", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getLogInData("ann").getCount());
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefused() throws Exception {
        One one = (One) Start.launch();
        register(one, "ann", "Corner Shop");

        one.username.setText("ann");
        // The password is still empty here, so the blank-field toast shows.
        one.btnsignin.performClick();
        assertEquals("Enter user name and password", ShadowToast.getTextOfLatestToast());

        one.password.setText("wrong");
        one.btnsignin.performClick();
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
        assertNull(one.getSharedPreferences("Registration", 0).getString("StoreName", null));
    }

    @Test
    public void getAllDataListsEveryRowAndDeleteDataRemovesOne() {
        for (String store : new String[] {"North", "South"}) {
            // Seventeen values, StoreName through A7, in the same order savedRow reads them.
            assertTrue(db.InsertData(store, "", "1", "1", "", "1", "1", "1", "1", "1", "1", "1", "1", "1", "", "1", "1"));
        }
        Cursor all = db.getAllData();
        assertEquals(2, all.getCount());
        all.moveToFirst();
        // The first column holds a timestamp shaped as a four-digit year, then two-digit month,
        // day, hour, minute and second.
        assertTrue(all.getString(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        String north = all.getString(all.getColumnIndexOrThrow("ID"));

        // DeleteData returns the number of rows removed: 1 the first time, then 0 because that ID
        // no longer exists.
        assertEquals(Integer.valueOf(1), db.DeleteData(north));
        assertEquals(Integer.valueOf(0), db.DeleteData(north));
        all = db.getAllData();
        assertEquals(1, all.getCount());
        all.moveToFirst();
        // The test relies on getAllData returning rows in insertion order, so North came first and
        // South remains.
        assertEquals("South", all.getString(all.getColumnIndexOrThrow("StoreName")));
    }

    /** From One's register button, fills the register screen; true when it went back to One. */
    private boolean register(One one, String userName, String storeName) throws Exception {
        one.btnregister.performClick();
        Registration registration = (Registration) next(one);
        registration.firstname.setText("Ann");
        registration.lastname.setText("Lee");
        registration.username.setText(userName);
        registration.password.setText("secret");
        registration.storename.setText(storeName);
        registration.company.setText("Genisis");
        registration.btnregister.performClick();
        // isFinishing is true only when InsertLogIn succeeded and Registration called finish().
        return registration.isFinishing();
    }

    /** Answers each screen that opens, from Two up to Thankyou, noting the screens passed. */
    private Thankyou survey(Activity screen, int a1, int a4_3) throws Exception {
        // The loop follows whatever the app actually starts, so the app decides the branching;
        // Thankyou ends the loop and is not added to path.
        while (!(screen instanceof Thankyou)) {
            path.add(screen.getClass().getSimpleName());
            if (screen instanceof Two) {
                // Two, Three, Eigth and Nine get no continue click: the test relies on a radio
                // pick alone starting the next screen, since next then needs a started activity.
                pick(((Two) screen).gender, 3);
            } else if (screen instanceof Three) {
                pick(((Three) screen).a1, a1);
            } else if (screen instanceof Four) {
                ((Four) screen).a2.setText("it's four");
                ((Four) screen).btncontinue.performClick();
            } else if (screen instanceof Five) {
                Five five = (Five) screen;
                pick(five.a3_1, 1); pick(five.a3_2, 2); pick(five.a3_3, 1); pick(five.a3_4, 2); pick(five.a3_5, 1);
                five.btncontinue.performClick();
            } else if (screen instanceof Six) {
                Six six = (Six) screen;
                pick(six.a4_1, 2); pick(six.a4_2, 1); pick(six.a4_3, a4_3); pick(six.a4_4, 2);
                six.btncontinue.performClick();
            } else if (screen instanceof Seven) {
                ((Seven) screen).a5.setText("it's seven");
                ((Seven) screen).btncontinue.performClick();
            } else if (screen instanceof Eigth) {
                pick(((Eigth) screen).a6, 2);
            } else {
                // Any screen not matched above is taken to be Nine.
                pick(((Nine) screen).a7, 1);
            }
            screen = next(screen);
        }
        return (Thankyou) screen;
    }

    /** The single SURVEYT row, StoreName to A7. */
    private String[] savedRow() {
        Cursor all = db.getAllData();
        assertEquals(1, all.getCount());
        all.moveToFirst();
        String[] row = new String[17];
        for (int i = 0; i < row.length; i++) {
            // Columns are read by offset from StoreName, so the 16 answer columns must follow it
            // directly, in this order; if StoreName were column 2, row[16] would come from column
            // 18.
            row[i] = all.getString(all.getColumnIndexOrThrow("StoreName") + i);
        }
        return row;
    }

    private static Activity next(Activity from) throws Exception {
        // Takes the intent the screen started and builds a new activity from it, so each step
        // drives a fresh instance.
        return Start.open(shadowOf(from).getNextStartedActivity());
    }

    private static void pick(RadioGroup group, int answer) {
        // Answers are 1-based: 3 clicks the group's third child, so the children must be the
        // choices in order.
        group.getChildAt(answer - 1).performClick();
    }
}
