package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Content of a workshop's check-in QR code, e.g. {"idTaller": 12}. Parsed on the device, not an API reply.
 */
public class TallerQRResponse {

	@SerializedName("idTaller")
	private int idTaller;

	public void setIdTaller(int idTaller){
		this.idTaller = idTaller;
	}

	public int getIdTaller(){
		return idTaller;
	}
}
