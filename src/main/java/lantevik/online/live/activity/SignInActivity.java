/*
 * Checks the typed email and password, sends them in a "user_login" request through LoadLogin and
 * acts on the reply. The request's onStart and onEnd show and dismiss a progress dialog around the
 * call. onSignInEnd turns the result into an error toast, the verify dialog or a message; only
 * verify status "1" stores the user id and closes the screen. The eye view's clicks go through
 * ViewClickDispatcher, and the static n forwards to onPasswordClick.
 */
package lantevik.online.live.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import actions.VerifyDialogAction;
import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.asyncTask.LoadLogin;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.LoginListener;
import lantevik.online.live.utils.helper.Helper;
import lantevik.online.live.utils.helper.SPHelper;

/**
 * Signs a user in with email and password through the app's server ("user_login"). The signed-in
 * user's id is kept (SPHelper) and the screen closes; a refused sign-in shows the server's
 * message. The eye button shows or hides the password.
 */
public class SignInActivity extends AppCompatActivity {

    private EditText editTextEmail, editTextPassword;
    private Helper helper;
    private SPHelper spHelper;
    private ProgressDialog progressDialog;
    /**
     * Starts false to match the masked field; each tap flips it.
     */
    private boolean isPasswordShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        helper = new Helper(this);
        spHelper = new SPHelper(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so Back cannot hide it while the request runs; onEnd dismisses it.
        progressDialog.setCancelable(false);
        editTextEmail = findViewById(R.id.et_email);
        editTextPassword = findViewById(R.id.et_password);
        ImageView imageViewPassword = findViewById(R.id.iv_password);
        // The dispatcher gets the activity, the eye view and mode 4.
        imageViewPassword.setOnClickListener(new ViewClickDispatcher(this, imageViewPassword, 4));
        findViewById(R.id.btn_sign_in).setOnClickListener(view -> signIn());
    }

    private void onPasswordClick(ImageView imageView, View view) {
        isPasswordShown = !isPasswordShown;
        // A null transformation method shows plain text; the password transformation masks it
        // again.
        editTextPassword.setTransformationMethod(isPasswordShown ? null : PasswordTransformationMethod.getInstance());
        // Changing the transformation can move the cursor, so it is put back at the end of the
        // text.
        editTextPassword.setSelection(editTextPassword.length());
        // Full alpha marks the password as shown, half alpha as hidden.
        imageView.setAlpha(isPasswordShown ? 1f : 0.5f);
    }

    private void signIn() {
        // The email is trimmed before checking but the password is not, so any spaces stay part of
        // it.
        String email = editTextEmail.getText().toString().trim();
        String password = editTextPassword.getText().toString();
        // The checks run in order and stop at the first failure: a bad email is reported even when
        // the password is also empty.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            editTextEmail.setError(getString(R.string.err_email));
        } else if (password.isEmpty()) {
            editTextPassword.setError(getString(R.string.err_password));
        } else if (!helper.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        } else {
            new LoadLogin(new LoginListener() {
                @Override
                public void onStart() {
                    progressDialog.show();
                }

                @Override
                public void onEnd(String success, String verifyStatus, String message, String userID) {
                    progressDialog.dismiss();
                    onSignInEnd(success, verifyStatus, message, userID);
                }
            }, helper.getAPIRequest("user_login", 0, "", "", "", "", "", "", "", email, password, "", "", "", null)).execute();
        }
    }

    private void onSignInEnd(String success, String verifyStatus, String message, String userID) {
        // Any success value other than "1" counts as a server failure, whatever the status.
        if (!success.equals("1")) {
            Toast.makeText(this, getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        } else if (verifyStatus.equals("-1")) {
            DialogUtil.VerifyDialog(this, getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // The message shows for every status except "-1"; only "1" saves the user id and
            // closes the screen, so a status such as "0" leaves the form open for another try.
            if (verifyStatus.equals("1")) {
                spHelper.setLogin(userID);
                finish();
            }
        }
    }

    /**
     * n forwards the eye click, with the image view and the clicked view, to onPasswordClick.
     */
    public static void n(SignInActivity activity, ImageView imageView, View view) {
        activity.onPasswordClick(imageView, view);
    }
}
