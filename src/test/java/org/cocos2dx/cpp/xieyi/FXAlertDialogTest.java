/*
 * Robolectric tests that build an FXAlertDialog in each mode, register a listener that records its
 * boolean, show it, and check the tip and button labels before clicking a button. The shared
 * answer and dialog fields tie the helpers to each test, so show must run before view, which reads
 * the dialog it stores.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.jlcqdddjb.sdm.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Boxed so it stays null until the listener fires, which lets the assertions prove the
     * callback actually ran.
     */
    private Boolean answer;
    private FXAlertDialog dialog;

    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(RuntimeEnvironment.getApplication(), new SpannableString("正文"), isAgree);
        dialog.setListener(agree -> answer = agree);
        dialog.show();
        // Joins the tip, OK and next labels with bars so one assertEquals checks all three.
        return view(R.id.fx_id_real_tip).getText() + "|" + view(R.id.fx_btn_realname_ok).getText()
                + "|" + view(R.id.fx_btn_realname_next).getText();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void agreementShowsTextAndOkReportsTrue() {
        assertEquals("用户协议和隐私政策|同意|不同意", show(true));
        TextView content = view(R.id.fx_tv_new_rule);
        assertEquals("正文", content.getText().toString());
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        view(R.id.fx_btn_realname_ok).performClick();
        assertEquals(true, answer);
        // Clicking a button must both report the answer and dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderShowsItsLabelsAndCancelReportsFalse() {
        assertEquals("温馨提示|我再想想|取消授权", show(false));
        view(R.id.fx_btn_realname_next).performClick();
        assertEquals(false, answer);
        assertFalse(dialog.isShowing());
    }
}
