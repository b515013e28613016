/*
 * Orders SingBean items by the String from getKey, using a Collator for Locale.CHINA, so lists can
 * be sorted through the Comparator interface.
 */
package com.quadenor.todancefriends.bean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class SortChineseName implements Comparator<SingBean> {

    Collator cmp = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(SingBean lhs, SingBean rhs) {
        String key1 = lhs.getKey();
        String key2 = rhs.getKey();

        // Folds the Collator result to -1, 0 or 1 and may call compare twice for the same pair.
        if (cmp.compare(key1, key2) > 0) {
            return 1;
        } else if (cmp.compare(key1, key2) < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
