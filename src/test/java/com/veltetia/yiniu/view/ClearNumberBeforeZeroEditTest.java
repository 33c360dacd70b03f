package com.veltetia.yiniu.view;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money field's rule as a user types: at most two decimals, no leading zero before a digit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearNumberBeforeZeroEditTest {

    private String type(String keys) {
        ClearNumberBeforeZeroEdit edit = new ClearNumberBeforeZeroEdit(RuntimeEnvironment.getApplication());
        for (char c : keys.toCharArray()) {
            edit.getText().append(c);
        }
        return edit.getText().toString();
    }

    @Test
    public void keepsTwoDecimalsAndDropsLeadingZero() {
        assertEquals("12.34", type("12.345"));
        assertEquals("5", type("05"));
        assertEquals("0.5", type("0.5"));
    }
}
