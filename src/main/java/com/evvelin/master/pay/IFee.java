/*
 * Bridges Unity game code to the EgamePay SDK for buying in-game items. init passes an activity to
 * EgamePay.init, and getFee maps a numeric item key to a tool alias, posts the payment request to
 * the main thread and shows a dialog with the outcome. The component name is kept in shared static
 * state so the success callback can notify that Unity object through UnitySendMessage.
 */
package com.evvelin.master.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class IFee extends Activity {
	Activity thisActivity;
	/**
	 * Maps item keys such as "001" to SDK tool aliases; it is refilled on every getFee call, and
	 * re-putting the same pairs just overwrites them.
	 */
	static HashMap<String,String> toolAliases = new HashMap<String, String>();
	static String currentKey = "";
	/**
	 * Names the Unity object that receives the success message; because it is static, a later
	 * getFee call overwrites it before an earlier payment's callback fires.
	 */
	static String currentComponent;
	static String order;
	
    public static void init(Activity currentActivity){
    	
    	Log.i("chenxiao","+++初始化1+++");
    	EgamePay.init(currentActivity);
    	Log.i("chenxiao","+++初始化2+++");
    }
    
    /**
     * key selects the item, so "005" becomes TOOL8; component names the Unity object to call back
     * on success.
     */
    public static void getFee(final Activity currentActivity,final String key,String component){
    	Log.e("getFee", "___________________key=" +key);
    	Log.e("getFee", "___________________component=" +component);
    	Log.e("getFee", "___________________component=" +currentActivity);
    	
    	 Log.i("chenxiao","+++++++++++11");
    	
    	toolAliases.put("001", "TOOL1");
        toolAliases.put("002", "TOOL2");
        toolAliases.put("003", "TOOL3");
        toolAliases.put("005", "TOOL8");
        toolAliases.put("006", "TOOL9");
        toolAliases.put("007", "TOOL10");
        toolAliases.put("008", "TOOL11");
        toolAliases.put("009", "TOOL12");
        toolAliases.put("010", "TOOL13");
        toolAliases.put("011", "TOOL14");
        toolAliases.put("012", "TOOL15");
        toolAliases.put("013", "TOOL16");
        toolAliases.put("014", "TOOL17");
  		currentComponent = component;    	
  		
  		new AlertDialog.Builder(currentActivity).setTitle("支付SDK测试");
 
        Log.i("chenxiao","+++++++++++33");
        Handler handler = new Handler(Looper.getMainLooper());
        // The payment call and its dialog run on the main thread
        handler.post(new Runnable() {
        	
        	@Override
        	public void run() {
               
               final HashMap <String,String> payParams = new HashMap<String, String>();
               // A key with no entry, such as "004", puts a null alias.
               payParams.put("toolsAlias",IFee.toolAliases.get(key));
               payParams.put("priority","other");
               final AlertDialog.Builder dialog = new AlertDialog.Builder(currentActivity);
               dialog.setTitle("支付SDK测试");
               // Each outcome shows the same dialog builder with its own message, and only
               // paySuccess reports back to Unity.
               EgamePay.pay(currentActivity,payParams, new EgamePayListener() {

                 	@Override
               		public void paySuccess(Map<String, String> payInfoMap) {
                 		
                 		dialog.setMessage("道具支付成功");
                 		dialog.show();
                		Log.i("chenxiao","+++++++++++suress");
                		UnityPlayer.UnitySendMessage(currentComponent, "PayBackHandle", "Pay_Success");
                    }
                
                @Override
	          	public void payFailed(Map<String, String> payInfoMap, int errorCode) {
	         		
                	dialog.setMessage("道具支付失败：错误代码："+errorCode);
                	Log.i("chenxiao","+++++++++++44");
                	dialog.show();
                    	
                    }

                 @Override
		          	public void payCancel(Map<String, String> payInfoMap) {
                    
                 	dialog.setMessage("道具支付已取消");
                 	dialog.show();
                     	
                     }
                
               
            });
           
       }
   });
  
        
 
    	
    }
     
    
}
