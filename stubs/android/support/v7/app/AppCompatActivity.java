// Stand-in for the support library's AppCompatActivity, served only as an AAR that Maven cannot put
// on a class path; the activity uses only Activity's own members.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
