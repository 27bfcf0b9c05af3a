/*
 * A plain holder for one conversation row, in which every field is a String with its own getter
 * and setter. List_Story_Tow reads the title, link_audio, noi_dung and row_id from the list the
 * database handler returns, and passes them into each Base_Story it builds.
 */
package renberix.com.dailyenglishconversation;

public class Short_Conversation {
		/**
		 * List_Story_Tow passes this to the Base_Story constructor as a string, unchanged.
		 */
		private String row_id;
		private String loai;
		private String loai_con;
		private String id;
		private String title;
		private String noi_dung;
		/**
		 * Base_Story receives this value as-is from List_Story_Tow.
		 */
		private String link_audio;
		private String link_audio_nhanh;
		private String thich;
		private String vote;
				
		public String getRow_id() {
			return row_id;
		}
		public void setRow_id(String row_id) {
			this.row_id = row_id;
		}
		public String getLoai() {
			return loai;
		}
		public void setLoai(String loai) {
			this.loai = loai;
		}
		public String getLoai_con() {
			return loai_con;
		}
		public void setLoai_con(String loai_con) {
			this.loai_con = loai_con;
		}
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		/**
		 * List_Story_Tow passes this text to each Base_Story as its content argument.
		 */
		public String getNoi_dung() {
			return noi_dung;
		}
		public void setNoi_dung(String noi_dung) {
			this.noi_dung = noi_dung;
		}
		public String getLink_audio() {
			return link_audio;
		}
		public void setLink_audio(String link_audio) {
			this.link_audio = link_audio;
		}
		public String getLink_audio_nhanh() {
			return link_audio_nhanh;
		}
		public void setLink_audio_nhanh(String link_audio_nhanh) {
			this.link_audio_nhanh = link_audio_nhanh;
		}
		public String getThich() {
			return thich;
		}
		public void setThich(String thich) {
			this.thich = thich;
		}
		public String getVote() {
			return vote;
		}
		public void setVote(String vote) {
			this.vote = vote;
		}
		
}
