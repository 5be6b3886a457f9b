/*
 * Copies the three price fields out of one JSON object; the opt getters give an empty string or
 * zero for a missing field instead of throwing.
 */
package billing;

import org.json.JSONObject;

/**
 * One price of a product, read from its JSON object.
 */
public class PricingEntry {
    public String formattedPrice;
    public long priceAmountMicros;
    public String priceCurrencyCode;

    public PricingEntry(JSONObject obj) {
        formattedPrice = obj.optString("formattedPrice");
        priceAmountMicros = obj.optLong("priceAmountMicros");
        priceCurrencyCode = obj.optString("priceCurrencyCode");
    }
}
