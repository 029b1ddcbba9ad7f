// Stand-in for the obfuscated Gson exception (o_2, JsonIOException with an R8 kind code).
package com.google.gson;

public class o_2 extends JsonParseException {
    public final int kind;

    public o_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
