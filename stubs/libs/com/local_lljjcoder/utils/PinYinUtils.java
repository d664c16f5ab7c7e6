// Stand-in for the city picker (com.local_lljjcoder), not served by any registry: lower-case pinyin of a place name.
// Characters of the bundled city data come from a table; any other common (GB2312 level 1) character gives its first
// letter, found from its GB2312 code, as level 1 is ordered by pinyin. Latin letters and digits are kept.
package com.local_lljjcoder.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class PinYinUtils {
    private static final String TABLE = "上shang东dong京jing仙xian侯hou北bei区qu南nan和he四si圳zhen城cheng天tian宁ning山shan"
            + "川chuan州zhou市shi广guang成cheng曙shu朝chao杭hang林lin武wu江jiang河he波bo浙zhe海hai涪fu深shen游you湖hu"
            + "珠zhu田tian省sheng福fu秀xiu绵mian罗luo街jie西xi越yue辖xia道dao都du锦jin阳yang";
    /** First GB2312 area-position code of each initial below; level 1 ends before 5590. */
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String INITIALS = "abcdefghjklmnopqrstwxyz";
    private static final Map<Character, String> PINYIN = new HashMap<>();

    static {
        for (int i = 0; i < TABLE.length(); ) {
            char c = TABLE.charAt(i++);
            int start = i;
            while (i < TABLE.length() && TABLE.charAt(i) < 0x80) i++;
            PINYIN.put(c, TABLE.substring(start, i));
        }
    }

    public String getPinYin(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String py = PINYIN.get(c);
            if (py != null) sb.append(py);
            else if (c < 0x80) {
                if (Character.isLetterOrDigit(c)) sb.append(Character.toLowerCase(c));
            } else sb.append(initial(c));
        }
        return sb.toString();
    }

    private static String initial(char c) {
        byte[] b;
        try {
            b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        } catch (RuntimeException e) {
            return "";
        }
        if (b.length != 2) return "";
        int code = ((b[0] & 0xff) - 160) * 100 + ((b[1] & 0xff) - 160);
        for (int i = 0; i < INITIALS.length(); i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) return String.valueOf(INITIALS.charAt(i));
        }
        return "";
    }
}
