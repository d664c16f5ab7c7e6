/*
 * Filters edits to a decimal number field. It limits the input to two digits after the dot and to
 * a value no greater than Integer.MAX_VALUE. Returning null accepts an edit; returning empty text
 * or the replaced span cancels it.
 */
package com.cymetor.lijiacheng.custom.views;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {

    public static final int MAX_VALUE =  Integer.MAX_VALUE;
    public final static int PONTINT_LENGTH = 2;
    Pattern p = Pattern.compile("[0 - 9] *");

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();
        System.out.println(destText);
        // 验证删除等按键
        if ("".equals(sourceText)) {
            return null;
        }
        // 不允许以小数点开头
        if (dstart == 0 && sourceText.startsWith(".")) {
            return "";
        }
        // 验证小数点精度，保证小数点后只能输入两位
        if (destText.contains(".")) {
            int index = destText.indexOf(".");
            // This is the distance from the dot to the end of the edit. For example, dest "12.5"
            // with dend 4 and the dot at 2 gives 2, so a second fraction digit is allowed; "12.55"
            // gives 3, so the edit is rejected.
            int interval = dend - index;
            if (interval > PONTINT_LENGTH) {
                return "";
            }
        }
        if (!source.toString().equals("")) {
            double sumText;
            try {
                // The new text is appended to the end of the old text, wherever the cursor is. If
                // the result can't be parsed, the replaced span is kept, which cancels the edit.
                sumText = Double.parseDouble(destText + sourceText);
            } catch (NumberFormatException e) {
                return dest.subSequence(dstart, dend);
            }
            if (sumText > MAX_VALUE)
                return dest.subSequence(dstart, dend);
            // At exactly the maximum value, typing a dot is also refused.
            if (sumText == MAX_VALUE)
                if (source.toString().equals(".")) {
                    return dest.subSequence(dstart, dend);
                }
        }
        return null;
    }
}
