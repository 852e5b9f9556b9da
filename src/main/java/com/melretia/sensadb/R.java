package com.melretia.sensadb;

public final class R {
  private R() {}
}
