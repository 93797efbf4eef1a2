package pl.pridaria.api;

public final class R {
   private R() {
   }
}
