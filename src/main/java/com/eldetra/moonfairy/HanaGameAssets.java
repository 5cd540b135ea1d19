package com.eldetra.moonfairy;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.data.GoogleMarketItem;
import com.soomla.store.domain.data.VirtualCategory;
import com.soomla.store.domain.data.VirtualCurrency;
import com.soomla.store.domain.data.VirtualCurrencyPack;
import com.soomla.store.domain.data.VirtualGood;

public class HanaGameAssets implements IStoreAssets {


    public static final String COINS_CURRENCY_ITEM_ID = "currency_coins";
    public static final String GEMS_CURRENCY_ITEM_ID = "currency_gems";

    public static final String prefix = "com.eldetra.moonfairy";
    
    public static final String GEMS_PACK_1_PRODUCT_ID = prefix+".gems1";
    public static final String GEMS_PACK_2_PRODUCT_ID = prefix+".gems2";
    public static final String GEMS_PACK_3_PRODUCT_ID = prefix+".gems3";
    public static final String GEMS_PACK_4_PRODUCT_ID = prefix+".gems4";
    public static final String GEMS_PACK_5_PRODUCT_ID = prefix+".gems5";
    public static final String GEMS_PACK_6_PRODUCT_ID = prefix+".gems6";
    
    public static final String COINS_PACK_1_PRODUCT_ID = prefix+".coins0";
    public static final String COINS_PACK_2_PRODUCT_ID= prefix+".coins2";
    public static final String COINS_PACK_3_PRODUCT_ID= prefix+".coins3";
    public static final String COINS_PACK_4_PRODUCT_ID= prefix+".coins4";
    public static final String COINS_PACK_5_PRODUCT_ID= prefix+".coins5";
    public static final String COINS_PACK_6_PRODUCT_ID= prefix+".coins6";

    public static final String GEMS_PACK_PROMONEWBIE_PRODUCT_ID = prefix+".newbiepack";
    public static final String GEMS_PACK_PROMO1_PRODUCT_ID = prefix+".promotion1";
    public static final String GEMS_PACK_PROMO2_PRODUCT_ID = prefix+".promotion2";

	public static final VirtualCategory GENERAL_CATEGORY = new VirtualCategory(
			"General", 0
	);

    public static final VirtualCurrency COINS_CURRENCY = new VirtualCurrency(
			"Coins",
			"", // description
			COINS_CURRENCY_ITEM_ID);

    public static final VirtualCurrency GEMS_CURRENCY = new VirtualCurrency(
			"Gems",
			"", // description
			GEMS_CURRENCY_ITEM_ID);
    //Purchasable currency packs;
    public static final VirtualCurrencyPack COINS_PACK_1 = new VirtualCurrencyPack(
	    		"2200 Coins", 					// name
	            "2200 Coins to speed up game play.",		// description
                "coins_1", 					        // item id
                COINS_PACK_1_PRODUCT_ID,	        // product id
	            1.99,								// purchase price (only for real money purchase)
	            2200,                 					// currency amount

	            // the currency associated with this pack.
	            COINS_CURRENCY);

	public static final VirtualCurrencyPack COINS_PACK_2 = new VirtualCurrencyPack(
			"7200 Coins", 					// name
			"7200 Coins to speed up game play.",		// description
			"coins_2", 					        // item id
            COINS_PACK_2_PRODUCT_ID,	        // product id
			4.99,								// purchase price (only for real money purchase)
			7200,                 					// currency amount

			// the currency associated with this pack.
			COINS_CURRENCY);

	public static final VirtualCurrencyPack COINS_PACK_3 = new VirtualCurrencyPack(
			"18200 Coins", 					// name
			"18200 Coins to speed up game play.",		// description
			"coins_3", 					        // item id
            COINS_PACK_3_PRODUCT_ID,	        // product id
			9.99,								// purchase price (only for real money purchase)
			18200,                 					// currency amount

			// the currency associated with this pack.
			COINS_CURRENCY);

	public static final VirtualCurrencyPack COINS_PACK_4 = new VirtualCurrencyPack(
			"45000 Coins", 					// name
			"45000 Coins to speed up game play.",		// description
			"coins_4", 					        // item id
            COINS_PACK_4_PRODUCT_ID,	        // product id
			19.99,								// purchase price (only for real money purchase)
			45000,                 					// currency amount

			// the currency associated with this pack.
			COINS_CURRENCY);

	public static final VirtualCurrencyPack COINS_PACK_5 = new VirtualCurrencyPack(
			"180000 Coins", 					// name
			"180000 Coins to speed up game play.",		// description
			"coins_5", 					        // item id
            COINS_PACK_5_PRODUCT_ID,	        // product id
			49.99,								// purchase price (only for real money purchase)
			180000,                 					// currency amount

			// the currency associated with this pack.
			COINS_CURRENCY);

	public static final VirtualCurrencyPack COINS_PACK_6 = new VirtualCurrencyPack(
			"500000 Coins", 					// name
			"500000 Coins to speed up game play.",		// description
			"coins_6", 					        // item id
            COINS_PACK_6_PRODUCT_ID,	        // product id
			99.99,								// purchase price (only for real money purchase)
			500000,                 					// currency amount

			// the currency associated with this pack.
			COINS_CURRENCY);
	
	public static final VirtualCurrencyPack GEMS_PACK_1 = new VirtualCurrencyPack(
    		"10 Gems", 					// name
            "10 Gems to speed up game play.",		// description
            "gems_1", 					        // item id
            GEMS_PACK_1_PRODUCT_ID,	            // product id
            0.99,								// purchase price (only for real money purchase)
            10,                 					// currency amount

            // the currency associated with this pack.
            GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_2 = new VirtualCurrencyPack(
			"33 Gems", 					// name
			"33 Gems to speed up game play.",		// description
			"gems_2", 					        // item id
			GEMS_PACK_2_PRODUCT_ID,	            // product id
			2.99,								// purchase price (only for real money purchase)
			33,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_3 = new VirtualCurrencyPack(
			"84 Gems", 					// name
			"84 Gems to speed up game play.",		// description
			"gems_3", 					        // item id
			GEMS_PACK_3_PRODUCT_ID,	            // product id
			6.99,								// purchase price (only for real money purchase)
			84,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_4 = new VirtualCurrencyPack(
			"169 Gems", 					// name
			"169 Gems to speed up game play.",		// description
			"gems_4", 					        // item id
			GEMS_PACK_4_PRODUCT_ID,	            // product id
			12.99,								// purchase price (only for real money purchase)
			169,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_5 = new VirtualCurrencyPack(
			"350 Gems", 					// name
			"350 Gems to speed up game play.",		// description
			"gems_5", 					        // item id
			GEMS_PACK_5_PRODUCT_ID,	            // product id
			24.99,								// purchase price (only for real money purchase)
			350,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_6 = new VirtualCurrencyPack(
			"750 Gems", 					// name
			"750 Gems to speed up game play.",		// description
			"gems_6", 					        // item id
			GEMS_PACK_6_PRODUCT_ID,	            // product id
			49.99,								// purchase price (only for real money purchase)
			750,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_PROMONEWBIE= new VirtualCurrencyPack(
			"50 Gems", 					// name
			"50 Gems to speed up game play.",		// description
			"gems_newbie", 					        // item id
			GEMS_PACK_PROMONEWBIE_PRODUCT_ID,	            // product id
			2.99,								// purchase price (only for real money purchase)
			50,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_PROMO1= new VirtualCurrencyPack(
			"60 Gems", 					// name
			"60 Gems to speed up game play.",		// description
			"gems_5", 					        // item id
			GEMS_PACK_PROMO1_PRODUCT_ID,	            // product id
			19.99,								// purchase price (only for real money purchase)
			60,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

	public static final VirtualCurrencyPack GEMS_PACK_PROMO2= new VirtualCurrencyPack(
			"350 Gems", 					// name
			"350 Gems to speed up game play.",		// description
			"gems_6", 					        // item id
			GEMS_PACK_PROMO2_PRODUCT_ID,	            // product id
			99.99,								// purchase price (only for real money purchase)
			350,                 					// currency amount

			// the currency associated with this pack.
			GEMS_CURRENCY);

    public VirtualCategory[] getVirtualCategories() {
		return new VirtualCategory[] {
			GENERAL_CATEGORY
		};
	}

    public VirtualCurrency[] getVirtualCurrencies() {
        return new VirtualCurrency[] {
                COINS_CURRENCY,
                GEMS_CURRENCY
        };
    }

    public VirtualCurrencyPack[] getVirtualCurrencyPacks() {
        return new VirtualCurrencyPack[] {
                COINS_PACK_1,
            		COINS_PACK_2,
            		COINS_PACK_3,
            		COINS_PACK_4,
            		COINS_PACK_5,
            		COINS_PACK_6,
            		GEMS_PACK_1,
            		GEMS_PACK_2,
            		GEMS_PACK_3,
            		GEMS_PACK_4,
            		GEMS_PACK_5,
            		GEMS_PACK_6,
                    GEMS_PACK_PROMONEWBIE,
                    GEMS_PACK_PROMO1,
                    GEMS_PACK_PROMO2
        };
    }

    public VirtualGood[] getVirtualGoods() {
        return new VirtualGood[] { // no virtual goods at the moment                
        };
    }

	// currently no google-managed items
    public GoogleMarketItem[] getGoogleManagedItems() {
        return new GoogleMarketItem[] {

        };
    }

    // Base64 public key used to verify Google Play purchases
    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkpKFjXf/d19WQI7vxk7bwde1jbnPK8/uqR/k+TsvXk+RpuvN+WnYZePZYm75v8SJC1vvdsDEuxDNSBk5t05BJQLQWMx6G2pewmfIUFtKkvlzUqDaducIKHczxnSbrKIz3yBXGiRx/pUT+623xh+1DOHvLrVyfOidKajQIs8knZczMMb+vM4FXKl/NUdEYBQHWfExHe+DSzdI3+uHJ+JI9g3oTNcqCXsbvui50HPEFA3u0CFlRjc/G1HVkKz2MwxB8oOPhjJwytMB4aHUApWOpTBKZrZqkIs5gU8AxvswPVqyYm7ZJTo2OhaOMXQGWNXsXtTmbwuZuhn2OW81jhl2lQIDAQAB";
}
