// Stand-in for Amazon Appstore's in-app purchasing API 1.0: the answer to an item-data request,
// which the game never makes.
package com.amazon.inapp.purchasing;

public class ItemDataResponse {
}
