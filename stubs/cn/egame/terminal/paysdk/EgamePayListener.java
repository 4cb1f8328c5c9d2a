// Stand-in for the payment SDK's listener, as IFee implements it.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
    void paySuccess(Map<String, String> payInfoMap);

    void payFailed(Map<String, String> payInfoMap, int errorCode);

    void payCancel(Map<String, String> payInfoMap);
}
