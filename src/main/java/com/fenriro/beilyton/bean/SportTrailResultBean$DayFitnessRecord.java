package com.fenriro.beilyton.bean;

import java.util.List;

public class SportTrailResultBean$DayFitnessRecord {
		/**
		 * The date is kept as the text that was set, and no format is checked here.
		 */
		private String date;
		private List<FitnessRecord> fitnessRecord;

		public String getDate() {
			return date;
		}

		public List<FitnessRecord> getFitnessRecord() {
			return fitnessRecord;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setFitnessRecord(List<FitnessRecord> fitnessRecord) {
			this.fitnessRecord = fitnessRecord;
		}

	}
