package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Page request for the vacancies list, sent as "pag".
 */
public class VacantesRequest {

	@SerializedName("pag")
	private int pag;

	public VacantesRequest(int idPagina) {
		this.pag = idPagina;
	}

	public void setPag(int pag){
		this.pag = pag;
	}

	public int getPag(){
		return pag;
	}
}
