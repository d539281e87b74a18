package com.elnedor.hindi_varanmala;

/**
 * Holds one workbook entry: a letter string, which defaults to "A", plus int fields for video, id,
 * workbook background and sound.
 */
public class work_item {
	  public String ar="A";
	  public  int video_arr;
	  public int arr_id;
	  public  int arr_workbook_back;
	  public  int alpha_sound;
	  
	  /**
	   * The constructor's work_back argument is stored in arr_workbook_back.
	   */
	  public work_item( String Ar,int video_arr,int arr_id,int work_back,int alpha_sound){
	
		  this.ar=Ar;
		  this.video_arr=video_arr;
		  this.arr_id=arr_id;
		  this.arr_workbook_back=work_back;
		  this.alpha_sound=alpha_sound;
	  }


	public String getAr() {
		return ar;
	}


	public int getAlpha_sound() {
		return alpha_sound;
	}


	public void setAlpha_sound(int alpha_sound) {
		this.alpha_sound = alpha_sound;
	}


	public void setAr(String ar) {
		this.ar = ar;
	}


	public int getVideo_arr() {
		return video_arr;
	}


	public void setVideo_arr(int video_arr) {
		this.video_arr = video_arr;
	}


	public int getArr_id() {
		return arr_id;
	}


	public void setArr_id(int arr_id) {
		this.arr_id = arr_id;
	}


	public int getArr_workbook_back() {
		return arr_workbook_back;
	}


	public void setArr_workbook_back(int arr_workbook_back) {
		this.arr_workbook_back = arr_workbook_back;
	}
}
