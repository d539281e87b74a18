/*
 * Plain mutable data holder whose public fields can be read directly or through getter and setter
 * pairs.
 */
package com.elnedor.hindi_varanmala;

/**
 * Holds one workbook entry: its word, which defaults to "A", plus the resource ids of its video,
 * picture, workbook background and sound.
 */
public class work_item {
	  public String word="A";
	  public  int video_id;
	  public int img_id;
	  public  int workbook_back;
	  public  int alpha_sound;
	  
	  /**
	   * The only constructor sets every field, so the "A" default for word is always replaced by
	   * the argument, and a null argument leaves word null. No resource id is checked.
	   */
	  public work_item( String word,int video_id,int img_id,int workbook_back,int alpha_sound){
	
		  this.word=word;
		  this.video_id=video_id;
		  this.img_id=img_id;
		  this.workbook_back=workbook_back;
		  this.alpha_sound=alpha_sound;
	  }


	public String getWord() {
		return word;
	}


	public int getAlpha_sound() {
		return alpha_sound;
	}


	public void setAlpha_sound(int alpha_sound) {
		this.alpha_sound = alpha_sound;
	}


	public void setWord(String word) {
		this.word = word;
	}


	public int getVideo_id() {
		return video_id;
	}


	public void setVideo_id(int video_id) {
		this.video_id = video_id;
	}


	public int getImg_id() {
		return img_id;
	}


	public void setImg_id(int img_id) {
		this.img_id = img_id;
	}


	public int getWorkbook_back() {
		return workbook_back;
	}


	public void setWorkbook_back(int workbook_back) {
		this.workbook_back = workbook_back;
	}
}
