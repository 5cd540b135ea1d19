// Stand-in for the Soomla store library (not served by any registry this project reaches):
// the game sells no virtual goods, so nothing is made of this class.
package com.soomla.store.domain.data;

public class VirtualGood {
}
