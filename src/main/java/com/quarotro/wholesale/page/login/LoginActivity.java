/*
 * Hosts the login screen by placing a UserLoginFragment in a full-screen container with a
 * transparent status bar. The launching intent's extras are passed to the fragment when there are
 * any. Each start helper finishes the calling activity, so that activity does not stay under the
 * login page.
 */
package com.quarotro.wholesale.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseStartActivity;

public class LoginActivity extends BaseStartActivity {

    public static void start(Activity aty){
        Intent mIntent=new Intent(aty, LoginActivity.class);
        aty.startActivity(mIntent);
        aty.finish();
    }

    public static void start(Activity aty, Bundle bundle){
        Intent mIntent=new Intent(aty, LoginActivity.class);
        mIntent.putExtras(bundle);
        aty.startActivity(mIntent);
        aty.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_full);
        setStatusBar(false,R.color.transparent);
        // The fragment is created only when none exists yet, so one restored with the activity's
        // state is not stacked on top of it.
        UserLoginFragment loginFragment=findFragment(UserLoginFragment.class);
        if(loginFragment==null) {
            if (getIntent().getExtras() != null) {
                loadRootFragment(R.id.fl_container,UserLoginFragment.newInstance(getIntent().getExtras()));
            } else {
                loadRootFragment(R.id.fl_container, UserLoginFragment.newInstance());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
