// Stand-in for the Unity engine's player activity, which LogoActivity starts: a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerProxyActivity extends Activity {
}
