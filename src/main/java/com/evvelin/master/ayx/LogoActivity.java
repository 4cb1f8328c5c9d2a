/*
 * Acts as a launch screen that hands off straight to UnityPlayerProxyActivity: onCreate starts a
 * background thread that launches that activity and then finishes this one, so it does not stay on
 * the back stack.
 */
package com.evvelin.master.ayx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerProxyActivity;

public class LogoActivity extends Activity {
	Activity thisActivity;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        Log.i("chenxiao","+++++++++++1.5");
        // Because the launch runs on a new thread, onCreate returns without waiting, and the final
        // log call can run before the launch.
        new Thread( new Runnable(){
            public void run(){
                try{
                	Log.i("chenxiao","+++++++++++02");
                	LogoActivity.this.startActivity(new Intent(LogoActivity.this, UnityPlayerProxyActivity.class));
                    LogoActivity.this.finish();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
        Log.i("chenxiao","+++++++++++03");
    }
	

}
