package com.elnedor.hindi_varanmala;

/**
 * Holds one letter of the alphabet screen: the letter, its transliteration, a word that starts
 * with it and the picture resource of that word.
 */
public class alpha_item {

    public String value="";
    public String sub_value="";
    public String value_name="";
    public int img_id;

    public alpha_item(String value,String sub_value,String value_name,int img_id){
        this.value=value;
        this.sub_value=sub_value;
        this.value_name=value_name;
        this.img_id=img_id;
    }

    public String getValue() {
        return value;
    }

    public String getSub_value() {
        return sub_value;
    }

    public String getValue_name() {
        return value_name;
    }

    public int getImg_id() {
        return img_id;
    }
}
