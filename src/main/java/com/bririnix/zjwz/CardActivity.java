/*
 * Subclasses CoreActivity without adding anything, so all its behavior comes from CoreActivity.
 */
package com.bririnix.zjwz;

import com.renrotec.cardcore.CoreActivity;

public class CardActivity extends CoreActivity {
	
}
