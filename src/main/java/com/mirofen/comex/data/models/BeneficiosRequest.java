package com.mirofen.comex.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Page request for the benefits list, sent as "pag" like the other paged requests.
 */
public class BeneficiosRequest {

    @SerializedName("pag")
    private int pag;

    public BeneficiosRequest(int pag) {
        this.pag = pag;
    }

    public int getPag() {
        return pag;
    }

    public void setPag(int pag) {
        this.pag = pag;
    }
}
