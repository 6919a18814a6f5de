/*
 * Carries one voice schedule between screens as a Parcelable.
 */
package com.selravan.kids.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A spoken reminder for a watch: what it says and when ("yyyy-MM-dd HH:mm"); the id is the
 * server's, null until it is sent.
 */
public class VoiceSchedule implements Parcelable {
	/**
	 * Pattern shared by nextFullHour and the string the commit screen builds.
	 */
	public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm";

	public String id;
	public String content;
	public String datetime;

	public VoiceSchedule(String content, String datetime) {
		this.content = content;
		this.datetime = datetime;
	}

	/**
	 * Must read id, content and datetime in the order writeToParcel writes them, or values land in
	 * the wrong fields.
	 */
	protected VoiceSchedule(Parcel in) {
		id = in.readString();
		content = in.readString();
		datetime = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(content);
		dest.writeString(datetime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Lets Intent extras rebuild the object from a parcel.
	 */
	public static final Creator<VoiceSchedule> CREATOR = new Creator<VoiceSchedule>() {
		@Override
		public VoiceSchedule createFromParcel(Parcel in) {
			return new VoiceSchedule(in);
		}

		@Override
		public VoiceSchedule[] newArray(int size) {
			return new VoiceSchedule[size];
		}
	};
}
