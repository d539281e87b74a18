/*
 * Plain mutable holder for one quiz question: a letter string, a picture resource id, an option
 * string and an answer number.
 */
package com.elnedor.hindi_varanmala;

public class quiz_item {

    public String values="";
    public  int img_id;
    public String option="";
    public int answer;

    /**
     * Stores the arguments as given, with no checking; a null string replaces the "" defaults.
     */
    public  quiz_item( String values ,int img_id,String option,int answer){
        this.values=values;
        this.img_id=img_id;
        this.option=option;
        this.answer=answer;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public int getImg_id() {
        return img_id;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
