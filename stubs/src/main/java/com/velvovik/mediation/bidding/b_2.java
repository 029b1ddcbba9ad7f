// Stand-in for the CAS SDK's bid result under its obfuscated name (bid id, currency, price, ad markup, source kind).
package com.velvovik.mediation.bidding;

public class b_2 {
    public final String id, currency, adMarkup;
    public final double price;
    public final int kind;

    public b_2(double price) { this(null, "USD", price, null, 0); }

    public b_2(String id, String currency, double price, String adMarkup, int kind) {
        this.id = id;
        this.currency = currency;
        this.price = price;
        this.adMarkup = adMarkup;
        this.kind = kind;
    }
}
