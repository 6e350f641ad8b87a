package app.data.collections;

import flow.internal.DatabaseRoot;

import store.FirestoreCollection;

import util.Preconditions2;

/**
 * Holds one collection reference per top-level Firestore collection, built once when the class is
 * first loaded; callers share these references instead of naming collections again.
 */
public final class CollectionNames {
   /**
    * Always null here; the fields are static, so nothing reads state through this reference.
    */
   public static final CollectionNames INSTANCE = null;
   public static final FirestoreCollection usersCollection;
   public static final FirestoreCollection couponsCollection;
   public static final FirestoreCollection prizesCollection;
   public static final FirestoreCollection rafflesCollection;
   public static final FirestoreCollection companyCodesCollection;
   public static final FirestoreCollection configCollection;
   public static final FirestoreCollection commercialsCollection;
   public static final FirestoreCollection commercialUsersCollection;
   public static final FirestoreCollection commercialGroupsCollection;
   public static final FirestoreCollection chatRoomsCollection;
   public static final FirestoreCollection categoriesCollection;

   static {
      DatabaseRoot root = DatabaseRoot.INSTANCE;
      // The string is the collection path on the server, so renaming it points reads and writes at
      // a different collection.
      FirestoreCollection collection = Preconditions2.database(root).collection("users");
      usersCollection = collection;
      collection = Preconditions2.database(root).collection("coupons");
      couponsCollection = collection;
      collection = Preconditions2.database(root).collection("prizes");
      prizesCollection = collection;
      collection = Preconditions2.database(root).collection("raffles");
      rafflesCollection = collection;
      collection = Preconditions2.database(root).collection("companyCodes");
      companyCodesCollection = collection;
      collection = Preconditions2.database(root).collection("config");
      configCollection = collection;
      collection = Preconditions2.database(root).collection("commercials");
      commercialsCollection = collection;
      // Multi-word names use snake_case here while companyCodes uses camelCase, so each must match
      // its stored name exactly.
      collection = Preconditions2.database(root).collection("commercial_users");
      commercialUsersCollection = collection;
      collection = Preconditions2.database(root).collection("commercial_groups");
      commercialGroupsCollection = collection;
      collection = Preconditions2.database(root).collection("chat_rooms");
      chatRoomsCollection = collection;
      collection = Preconditions2.database(root).collection("categories");
      categoriesCollection = collection;
   }
}
