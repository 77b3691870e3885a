/*
 * Static session values shared across the process; RealNameActivity writes isautonym and isnonage.
 */
package com.norvano.constants;

public class AppConstants {
    public static String Sessid, Token, qq, phone, customer_qq, H5LoginLink, oaid;
    public static String is_auth = "0";
    public static String ver_id = "";
    public static int isnonage, isautonym;
}
