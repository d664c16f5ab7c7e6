/*
 * Limits numeric text input: it blocks a leading point, blocks input once two decimals exist, and
 * blocks values that do not parse or exceed Integer.MAX_VALUE. Returning null accepts the typed
 * text.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
* 两位小数限制
*/
public class EditInputFilter implements InputFilter {

    /** 最大数字 */
    public static final int MAX_VALUE = Integer.MAX_VALUE;
    /** 小数点后的数字的位数 */
    public static final int PONTINT_LENGTH = 2;
    Pattern digitPattern = Pattern.compile("[0 - 9] *");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String value = dest.toString();

        System.out.println(value);

        // Empty source is a deletion and is always accepted.
        if ("".equals(source.toString())) {
            return null;
        }
        // 不允许以小数点开头
        if (dstart == 0 && source.toString().startsWith(".")) {
            return "";
        }
        // Example: dest "3.14" has the point at index 1, so editing at dend 4 gives 4 - 1 = 3 > 2
        // and is rejected.
        if (value.contains(".") && (dend - value.indexOf(".")) > PONTINT_LENGTH) {
            return "";
        }
        // 判断最大值
        if (!source.toString().equals("")) {
            double inputValue;
            try {
                // The source is parsed as if appended at the end, whatever the cursor position.
                inputValue = Double.parseDouble(value + source.toString());
            } catch (NumberFormatException e) {
                // Returning the replaced span of dest keeps the old text, so the edit has no
                // effect.
                return dest.subSequence(dstart, dend);
            }
            if (inputValue > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            } else if (inputValue == MAX_VALUE) {
                if (source.toString().equals(".")) {
                    return dest.subSequence(dstart, dend);
                }
            }
        }

        return null;
    }
}
