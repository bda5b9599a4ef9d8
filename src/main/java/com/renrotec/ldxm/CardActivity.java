/*
 * Declares CardActivity as a CoreActivity subclass that adds no members of its own.
 */
package com.renrotec.ldxm;

import com.renrotec.cardcore.CoreActivity;

public class CardActivity extends CoreActivity {
}
