package com.dalmeren.qutaxi.model.bean;

/**
 * The saved home and company places of an address list row.
 */
public class HomeAndCompanyEntity {
    public HomeAndCompanyLocation home;
    public HomeAndCompanyLocation company;
}
