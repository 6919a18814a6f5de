/*
 * Lists the user's watches. Each Terminal also implements Parcelable, so one entry can travel in
 * an Intent to another screen, as the voice schedule screens do.
 */
package com.selravan.kids.network.socket.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.selravan.kids.network.BasicResult;

import java.util.List;

/**
 * Reply to "terminallist": the watches the user holds.
 */
public class TerminallistResult extends BasicResult {
	public List<Terminal> terminals;

	public static class Terminal implements Parcelable {
		public String terminalid;
		public String imei;
		public String cid;
		public String terminalname;
		public String mobile;
		public String mobile2;

		public Terminal() {
		}

		/**
		 * Reads the six strings in exactly the order writeToParcel writes them; a field added to
		 * one method and not the other shifts every later value into the wrong field.
		 */
		protected Terminal(Parcel in) {
			terminalid = in.readString();
			imei = in.readString();
			cid = in.readString();
			terminalname = in.readString();
			mobile = in.readString();
			mobile2 = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(terminalid);
			dest.writeString(imei);
			dest.writeString(cid);
			dest.writeString(terminalname);
			dest.writeString(mobile);
			dest.writeString(mobile2);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Android's parcel code finds this static CREATOR by name to rebuild Terminal objects, for
		 * example when getParcelableExtra reads one.
		 */
		public static final Creator<Terminal> CREATOR = new Creator<Terminal>() {
			@Override
			public Terminal createFromParcel(Parcel in) {
				return new Terminal(in);
			}

			@Override
			public Terminal[] newArray(int size) {
				return new Terminal[size];
			}
		};
	}
}
