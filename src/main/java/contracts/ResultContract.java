/*
 * Builds the permission-request Intent and reads its answer, both through the androidx extras keys
 * that CompatActivity also fills when it dispatches results.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

/**
 * What a result request asks and how its answer is read. Kind 0, the only kind, requests the
 * single permission named by the input; its answer is whether that permission was granted.
 */
public class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public ResultContract(int kind) {
    }

    public Intent createIntent(Context context, Object input) {
        // The input must be a String; it is sent as a one-element permission array.
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
    }

    /** True when the answer grants the permission (0 is PERMISSION_GRANTED); a cancelled request has none. */
    public Object parseResult(Intent data) {
        int[] grantResults = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        // Any zero wins: [-1, 0] gives TRUE, while [-1] and an empty array give FALSE.
        for (int result : grantResults) {
            if (result == 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
