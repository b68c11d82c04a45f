/*
 * Wraps a list of relation-type strings inside an inner RelationTypeList. The outer level has a
 * getter and a setter, while the list level has only a getter and a toString.
 */
package org.bitbucket.ralbenix.rxnav.model;

import java.util.List;

public class RxnavRelatypes {	
	private RelationTypeList relationTypeList;
 
	public RelationTypeList getRelationTypeList() {
		return relationTypeList;
	}
	public void setRelationTypeList(RelationTypeList relationTypeList) {
		this.relationTypeList = relationTypeList;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RxnavRelatypes [relationTypeList = ");
		builder.append(relationTypeList);
		builder.append("]");
		return builder.toString();
	}

	public class RelationTypeList {
		private List<String> relationType;

		public List<String> getRelationType() {
			return relationType;
		}

		@Override
		public String toString() {
			// String concatenation prints a null list as "null", so this toString does not throw
			// when relationType is unset.
			return "RelationTypeList [relationType = " + relationType + "]";
		}
	}
}
