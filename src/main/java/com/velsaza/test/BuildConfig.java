package com.velsaza.test;

 public final class BuildConfig  {
  public final static boolean DEBUG = true;

private static boolean adrt$enabled;
static {
    adrt.ADRT.onClassLoad(411L/*com.velsaza.test.BuildConfig*/,
                                "com.velsaza.test.BuildConfig");
}
public BuildConfig ( ) {


      if (!adrt$enabled) return;
      adrt.ADRTThread _aT = adrt.ADRT.onMethodEnter(411L/*com.velsaza.test.BuildConfig*/);
      try {
       _aT.onStatementStart(5);
       
       {       
            _aT.onThisAvailable(this);
         } 
       _aT.onStatementStart(6);

       
         return ;
       } finally {
         _aT.onMethodExit();
       }
}

}
